// Stand-in for com.umeng.message.entity.UMessage of the Umeng push SDK: a push message read from
// its JSON form {"msg_id", "body": {"title", "text", "ticker", "builder_id", "after_open"}, "extra": {...}}.
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public JSONObject raw;
    public String msg_id;
    public String after_open = "";
    public int builder_id;
    public String title;
    public String text;
    public String ticker;

    public UMessage(JSONObject raw) {
        this.raw = raw;
        msg_id = raw.optString("msg_id");
        JSONObject body = raw.optJSONObject("body");
        if (body != null) {
            builder_id = body.optInt("builder_id");
            title = body.optString("title");
            text = body.optString("text");
            ticker = body.optString("ticker");
            after_open = body.optString("after_open");
        }
    }
}
