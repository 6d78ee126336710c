package com.pribevo.testai.view;

import base.app.common.net.FileDownloader;

import n.d_2;
import n.m.b_2;
import n.n.o_2;
import n.s.c_2;

/**
 * Maps each URL to a download into dir and emits the URL again. A zero-length result from
 * FileDownloader becomes an error that ends the combine.
 */
public class DownloadMapper implements o_2<String, d_2<String>> {
    private final AuSquare owner;
    private final String dir;

    public DownloadMapper(AuSquare owner, String dir) {
        this.owner = owner;
        this.dir = dir;
    }

    @Override
    public d_2<String> b(String url) {

        return d_2.T1(url).j2(url1 -> downloadAndCheck(dir, url1)).B4(c_2.e());
    }

    private static String downloadAndCheck(String dir, String url) {

        if (FileDownloader.download(url, dir, "").length() == 0)
            throw b_2.c(new Exception("下载失败"));

        return url;
    }
}
