package com.ralvanix.message;

/**
 * Asks the server (code "1004") to delete the conversation between the two clients.
 */
public class DeleteChatMessage extends Message {
    public String fromClientNo;
    public String toClientNo;

    public DeleteChatMessage() {
        this.code = "1004";
    }
}
