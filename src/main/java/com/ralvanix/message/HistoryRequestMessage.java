package com.ralvanix.message;

/**
 * Asks the server (code "1003") for the chat history between the two clients; page is the number
 * of messages already loaded.
 */
public class HistoryRequestMessage extends Message {
    public String fromClientNo;
    public String toClientNo;
    public int page;

    public HistoryRequestMessage(String fromClientNo, String toClientNo, int page) {
        this.code = "1003";
        this.fromClientNo = fromClientNo;
        this.toClientNo = toClientNo;
        this.page = page;
    }
}
