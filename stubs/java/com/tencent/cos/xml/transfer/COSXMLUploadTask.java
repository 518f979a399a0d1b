// Stand-in for Tencent COS's COSXMLUploadTask (com.tencent.cos.xml.transfer), which no registry
// serves. The upload copies the local file into the stand-in's store on a worker thread, started
// from the main thread after the caller has set its listeners, reporting progress as it goes and
// then success with the object's access URL, or failure when the file cannot be read.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class COSXMLUploadTask {

    public static class COSXMLUploadTaskResult extends CosXmlResult {
    }

    private final CosXmlService service;
    private final PutObjectRequest request;
    private volatile CosXmlProgressListener progressListener;
    private volatile CosXmlResultListener resultListener;

    COSXMLUploadTask(CosXmlService service, PutObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    void start() {
        new Handler(Looper.getMainLooper()).post(() -> new Thread(this::upload, "cos-upload").start());
    }

    private void upload() {
        File source = new File(request.srcPath);
        // The object goes to a local file that the service maps from the bucket and key, and
        // nothing is sent over the network, whereas the real SDK uploads the file to the COS
        // bucket.
        File target = service.objectFile(request.bucket, request.cosPath);
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try {
            File parent = target.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    CosXmlProgressListener progress = progressListener;
                    if (progress != null) {
                        progress.onProgress(done, total);
                    }
                }
            }
        } catch (IOException e) {
            CosXmlResultListener listener = resultListener;
            if (listener != null) {
                // Only local I/O failures end here, always with a null service exception, whereas
                // the real SDK also reports refusals from the COS service through a
                // CosXmlServiceException.
                listener.onFail(request, new CosXmlClientException(e.getMessage(), e), null);
            }
            return;
        }
        COSXMLUploadTaskResult result = new COSXMLUploadTaskResult();
        // The access URL is a file: URI of the local copy, whereas the real SDK gives the object's
        // URL on COS.
        result.accessUrl = Uri.fromFile(target).toString();
        CosXmlResultListener listener = resultListener;
        if (listener != null) {
            listener.onSuccess(request, result);
        }
    }
}
