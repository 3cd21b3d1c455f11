package com.zenrefen.huichain.bean;

import java.util.List;

/**
 * Plain reply of upload.php: result_data.upload_list holds the URLs of the stored files.
 */
public class UploadHeadBean {
    private ResultDataBean result_data;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public static class ResultDataBean {
        private List<String> upload_list;

        public List<String> getUpload_list() {
            return upload_list;
        }
    }
}
