package com.ralvanix.message;

/**
 * Read receipt (code "1002"): the messages from toClientNo to fromClientNo have been seen.
 */
public class MessageReadBody extends MessageBody {

    public MessageReadBody(String fromClientNo, String toClientNo) {
        this.code = "1002";
        this.fromClientNo = fromClientNo;
        this.toClientNo = toClientNo;
    }
}
