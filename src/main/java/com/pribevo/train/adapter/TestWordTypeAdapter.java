/*
 * Gson adapter that writes a TestWord as a short-keyed object: w and s always, we only when
 * wrongExtent is nonzero, and c only when collect is exactly 1, so a word with both at 0 gives
 * just {"w":...,"s":...}.
 */
package com.pribevo.train.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pribevo.train.model.TestWord;

import java.io.IOException;

public class TestWordTypeAdapter extends TypeAdapter<TestWord> {

    @Override
    public void write(JsonWriter out, TestWord value) throws IOException {
        out.beginObject();
        out.name("w").value(value.getWord());
        out.name("s").value(value.getScore());
        if(value.getWrongExtent()!=0){
            out.name("we").value(value.getWrongExtent());
        }
        if(value.getCollect()==1){
            out.name("c").value(value.getCollect());
        }
        out.endObject();
    }

    @Override
    public TestWord read(JsonReader in) throws IOException {
        return null;
    }
}
