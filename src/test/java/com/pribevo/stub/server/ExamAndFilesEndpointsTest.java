package com.pribevo.stub.server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.pribevo.other.exam.model.ExamLocation;
import com.pribevo.other.model.TestDataShell;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.common.net.ApiUrls;
import app.common.net.HttpClient;
import app.common.net.OssUploader;
import common.app.util.HttpUtil;
import e.p.s.y4.ExamService;

/** Seeded exam data, uploads to the file store, and the xUtils stand-in. */
public class ExamAndFilesEndpointsTest {

    @BeforeClass
    public static void startServer() {
        StubServer.start();
        ApiUrls.init(null);
    }

    @Test
    public void examPlacesComeFromTheSeedFile() {
        ExamService exam = HttpClient.instance.create(ExamService.class);
        TestDataShell<List<ExamLocation>> places = exam.getExamLocations("浙江").toBlocking().single();
        assertEquals(200, places.getCode());
        assertEquals(2, places.getData().size());
        assertTrue(places.getData().stream().allMatch(p -> "浙江".equals(p.getProvince())));
        assertEquals(3, exam.getOrgs(0).toBlocking().single().getData().size());
    }

    @Test
    public void uploadedFileIsReadBackFromItsCdnUrl() throws Exception {
        File file = File.createTempFile("words", ".json");
        Files.write(file.toPath(), "[{\"w\":\"发\",\"s\":90.0}]".getBytes(StandardCharsets.UTF_8));
        String key = "pthtest/mock/m1/words.json";
        OssUploader.upload(key, file.getPath(), "json");
        assertArrayEquals(Files.readAllBytes(file.toPath()), StubServer.get().backend().file(key));
        // the app reads it from its CDN host; with the backend setting on, that reaches the stand-in
        assertEquals("[{\"w\":\"发\",\"s\":90.0}]", HttpUtil.get("http://cdn.example/" + key));
    }

    @Test
    public void xutilsSendGetsTheUngradedCount() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> result = new AtomicReference<>();
        new HttpUtils().send(HttpRequest.HttpMethod.GET, ApiUrls.ungradedCountUrl, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                result.set(responseInfo.result);
                done.countDown();
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                result.set("failed " + msg);
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(result.get(), result.get().matches("\\d+"));
    }
}
