// Stand-in for com.alibaba.sdk.android.vod.upload.model.UploadFileInfo (Aliyun VOD upload SDK): one queued file.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private final String filePath;

    public UploadFileInfo(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
