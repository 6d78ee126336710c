/*
 * Turns each url into an observable that downloads it into dir on an IO thread and emits the url
 * back, for use with flatMap.
 */
package com.pribevo.testai.view;

import app.common.util.FileDownloader;

import rx.Observable;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DownloadMapper implements Func1<String, Observable<String>> {
    private final AuSquare owner;
    private final String dir;

    public DownloadMapper(AuSquare owner, String dir) {
        this.owner = owner;
        this.dir = dir;
    }

    @Override
    public Observable<String> call(String url) {

        return Observable.just(url).map(url1 -> downloadAndCheck(dir, url1)).subscribeOn(Schedulers.io());
    }

    private static String downloadAndCheck(String dir, String url) {

        // A result whose length() is 0 counts as a failed download and errors the whole stream.
        if (FileDownloader.download(url, dir, "").length() == 0)
            throw Exceptions.propagate(new Exception("下载失败"));

        return url;
    }
}
