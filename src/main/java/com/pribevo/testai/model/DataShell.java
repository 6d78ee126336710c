/*
 * Immutable result wrapper that pairs a status code with optional data and a message. The
 * constructor is private, so the four static factories are the only way to build one.
 */
package com.pribevo.testai.model;

import androidx.annotation.Nullable;

/**
 * 网络数据包装类
 */
public class DataShell <T>{

    public static final  int SUCCESS = 1;
    public static final  int NONE = -1;
    public static final  int ERROR = -2;
    public static final  int LOADING = 0;
    public final  int status;
    @Nullable
    public final String msg;
    public final  T data;

    private DataShell(int s,@Nullable T d,@Nullable String m){
        status =s;
        data=d;
        msg=m;
    }


    /**
     * Error results never carry data, so callers must read msg instead.
     */
    public static <T> DataShell<T> error(String msg) {
        return new DataShell<>(ERROR, null, msg);
    }

    public static <T> DataShell<T> loading(@Nullable T data) {
        return new DataShell<>(LOADING, data, "loading");
    }

    /**
     * Every factory except error fixes msg to a constant text; only error passes the caller's
     * message through.
     */
    public static <T> DataShell<T> none(@Nullable T data) {
        return new DataShell<>(NONE, data, "no data on line");
    }

    public static <T> DataShell<T> success(T data) {
        return new DataShell<>(SUCCESS, data, "success");
    }




}
