/*
 * Wraps one list of strings; the setter stores the given list reference and the getter returns
 * that same reference.
 */
package com.zenrefen.huichain.bean;

import java.util.List;

public class UploadEntity {
    private List<String> upload_list;

    public List<String> getUpload_list() {
        return upload_list;
    }

    public void setUpload_list(List<String> upload_list) {
        this.upload_list = upload_list;
    }
}
