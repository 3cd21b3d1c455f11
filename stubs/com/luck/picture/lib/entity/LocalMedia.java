// Stand-in for PictureSelector 2.x (com.luck.picture.lib): not served by the registry here.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * One picked file. path is where it was picked from (a file path or a content:// URI);
 * compressPath is a local file of it that can be read and uploaded.
 */
public class LocalMedia implements Serializable {

    private String path;
    private String compressPath;
    private boolean compressed;
    private String mimeType;
    private long size;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
