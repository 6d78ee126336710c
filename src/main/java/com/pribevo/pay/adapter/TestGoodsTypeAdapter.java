/*
 * Converts TestGoodsEx to and from a JSON object with Gson's streaming API. write emits eight
 * fixed keys in a set order. read walks the object key by key and fills a new TestGoodsEx through
 * its setters. It keeps going past any key it does not know and any value that fails to parse, so
 * a partly bad object still yields an instance with its readable fields set.
 */
package com.pribevo.pay.adapter;

import android.util.Log;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.pribevo.pay.model.TestGoodsEx;

import java.io.IOException;

//商品
public class TestGoodsTypeAdapter extends TypeAdapter<TestGoodsEx> {

    @Override
    public void write(JsonWriter out, TestGoodsEx value) throws IOException {
        // recommendModule is read below but is not written here, so a write-then-read round trip
        // leaves it unset.
        out.beginObject();
        out.name("goodsId").value(value.getGoodsId());
        out.name("goodsName").value(value.getGoodsName());
        out.name("goodsPrice").value(value.getGoodsPrice());
        out.name("goodsPoint").value(value.getGoodsPoint());
        out.name("discount").value(value.getDiscount());
        out.name("vipDiscount").value(value.getVipDiscount());
        out.name("goodsDes").value(value.getGoodsDes());
        out.name("goodsType").value(value.getGoodsType());
        out.endObject();
    }

    @Override
    public TestGoodsEx read(JsonReader in) throws IOException {
        TestGoodsEx force = new TestGoodsEx();
        in.beginObject();
        while (in.hasNext()) {
            try {
                // This branch also consumes values for unknown keys. The default case reads only
                // the name, so on the next pass the peek sees that key's value rather than a NAME
                // and skips it. The same happens to a value left unread because its read threw
                // before consuming it.
                if (in.peek() != JsonToken.NAME) {
                    Log.e("TestGoodsTypeAdapter", "-peek->" + in.peek());
                    in.skipValue();
                    continue;
                }
                String name = in.nextName();
                switch (name) {
                    case "goodsId":
                        force.setGoodsId(in.nextString());
                        break;
                    case "goodsName":
                        force.setGoodsName(in.nextString());
                        break;
                    case "goodsPrice":
                        // nextString also returns an unquoted JSON number as its text, so both 9.9
                        // and "9.9" parse here. Text that is not a float throws
                        // NumberFormatException, which the catch below logs.
                        force.setGoodsPrice(Float.parseFloat(in.nextString()));
                        break;
                    case "goodsPoint":
                        force.setGoodsPoint(in.nextInt());
                        break;
                    case "discount":
                        force.setDiscount(Float.parseFloat(in.nextString()));
                        break;
                    case "vipDiscount":
                        force.setVipDiscount(Float.parseFloat(in.nextString()));
                        break;
                    case "goodsDes":
                        force.setGoodsDes(in.nextString());
                        break;
                    case "goodsType":
                        force.setGoodsType(in.nextString());
                        break;
                    case "recommendModule":
                        force.setRecommendModule(in.nextString());
                        break;
                    default:
                        break;
                }
            }catch (Exception e){
                // Failures are logged per field and do not stop the loop; that field keeps
                // whatever value TestGoodsEx's constructor gave it.
                e.printStackTrace();
                Log.e("TestGoodsTypeAdapter", "-err->" + e.getMessage());
            }
        }
        in.endObject();
        return force;
    }
}
