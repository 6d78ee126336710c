/*
 * Gson adapter that writes a DyeWordPin as a short-keyed object whose word, pinyin, type, dye, pin
 * dye, start and ending keys are always present.
 */
package com.pribevo.train.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pribevo.testai.model.DyeWordPin;

import java.io.IOException;

public class TrainWordTypeAdapter extends TypeAdapter<DyeWordPin> {

    @Override
    public void write(JsonWriter out, DyeWordPin value) throws IOException {
        out.beginObject();
        out.name("w").value(value.getWord());
        out.name("p").value(value.getPinyin());
        out.name("t").value(value.getType());
        out.name("d").value(value.getDye());
        out.name("pd").value(value.getPinDye());
        out.name("s").value(value.getStart());
        out.name("e").value(value.getEnding());
        int correct = value.getCorrect();
        // The c key appears only for a positive value, so a correct value of 0 or below leaves it
        // out.
        if(correct>0){
            out.name("c").value(correct);
        }
        out.endObject();
    }

    @Override
    public DyeWordPin read(JsonReader in) throws IOException {
        return null;
    }
}
