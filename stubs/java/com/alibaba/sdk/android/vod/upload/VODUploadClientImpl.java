// Stand-in for com.alibaba.sdk.android.vod.upload.VODUploadClientImpl (Aliyun VOD upload SDK). The upload
// address from the app server is a plain http URL and the auth a plain string: each queued file is sent with
// one HTTP PUT of its bytes and the header "X-Upload-Auth: <auth>". Files go one at a time, on a background
// thread; every callback arrives on the main thread.
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class VODUploadClientImpl {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> mQueue = new ArrayList<>();
    private VODUploadCallback mCallback;
    private boolean mUploading;
    private String mUploadAuth;
    private String mUploadAddress;

    public VODUploadClientImpl(Context context) {
    }

    public void init(VODUploadCallback callback) {
        mCallback = callback;
    }

    /** Queues the file; the stand-in keeps no metadata, so vodInfo is not sent. */
    public void addFile(String filePath, VodInfo vodInfo) {
        mQueue.add(new UploadFileInfo(filePath));
    }

    /** Called from onUploadStarted: where and with what credential the file being started is sent. */
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        mUploadAuth = uploadAuth;
        mUploadAddress = uploadAddress;
    }

    /** Sends the queued files, one after the other; a call while sending is ignored (new files join the queue). */
    public void start() {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mUploading) next();
            }
        });
    }

    /** On the main thread: starts the next queued file. */
    private void next() {
        mUploading = !mQueue.isEmpty();
        if (!mUploading) return;
        final UploadFileInfo info = mQueue.remove(0);
        mUploadAuth = null;
        mUploadAddress = null;
        mCallback.onUploadStarted(info);
        final String auth = mUploadAuth;
        final String address = mUploadAddress;
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload(info, auth, address);
            }
        }, "vod-upload").start();
    }

    /** On the upload thread. */
    private void upload(final UploadFileInfo info, String auth, String address) {
        String failCode;
        String failMessage;
        try {
            if (info.getFilePath() == null || !new File(info.getFilePath()).isFile()) {
                throw new FileNotFoundException("文件不存在");
            }
            File file = new File(info.getFilePath());
            final long total = file.length();
            HttpURLConnection conn = (HttpURLConnection) new URL(address).openConnection();
            conn.setRequestMethod("PUT");
            conn.setDoOutput(true);
            conn.setFixedLengthStreamingMode(total);
            conn.setRequestProperty("Content-Type", "application/octet-stream");
            conn.setRequestProperty("X-Upload-Auth", auth);
            try (InputStream in = new FileInputStream(file); OutputStream out = conn.getOutputStream()) {
                byte[] buf = new byte[64 * 1024];
                long sent = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    sent += n;
                    final long uploaded = sent;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onUploadProgress(info, uploaded, total);
                        }
                    });
                }
            }
            int code = conn.getResponseCode();
            failCode = String.valueOf(code);
            failMessage = conn.getResponseMessage();
            conn.disconnect();
            if (code / 100 == 2) {
                finish(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onUploadSucceed(info);
                    }
                });
                return;
            }
        } catch (FileNotFoundException e) {
            failCode = "FileNotExist";
            failMessage = e.getMessage();
        } catch (Exception e) {
            failCode = "UploadError";
            failMessage = e.toString();
        }
        final String code = failCode;
        final String message = failMessage;
        finish(new Runnable() {
            @Override
            public void run() {
                mCallback.onUploadFailed(info, code, message);
            }
        });
    }

    /** Reports a file's result on the main thread, then goes on with the queue. */
    private void finish(final Runnable report) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                report.run();
                next();
            }
        });
    }
}
