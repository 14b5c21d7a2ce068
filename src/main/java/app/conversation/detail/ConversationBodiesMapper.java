/*
 * Two-argument function that pairs the bodies of a conversation's messages with a second resource,
 * which it passes through unchanged. The first argument is unwrapped from Resource to
 * ConversationResponse, then to ConversationData, then to its message list. If any of these steps
 * is null, the first element of the pair is null rather than an empty list.
 */
package app.conversation.detail;

import com.privivio.privivio.data.conversation.ConversationData;
import com.privivio.privivio.data.conversation.ConversationResponse;
import com.privivio.privivio.data.conversation.Message;

import com.privivio.poop.commons.vo.Resource;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ConversationBodiesMapper extends Lambda implements Function2 {
    public static final ConversationBodiesMapper INSTANCE = new ConversationBodiesMapper();

    public ConversationBodiesMapper() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        Resource resource2 = (Resource) first;
        Resource resource22 = (Resource) second;
        ArrayList bodies = null;
        if (resource2 != null) {
            ConversationResponse response = (ConversationResponse) resource2.data;
            if (response != null) {
                ConversationData conversationData = response.getConversationData();
                if (conversationData != null) {
                    Iterable messages = conversationData.getMessage();
                    if (messages != null) {
                        // Bodies are added in iteration order, one per message, so three messages
                        // yield a three-element list, and an empty message list yields an empty
                        // but non-null list.
                        bodies = new ArrayList<>(m.h.c0.a.v(messages, 10));
                        for (Message body : (Iterable<Message>) messages) {
                            bodies.add(body.getBody());
                        }
                    }
                }
            }
        }

        return new Pair<>(bodies, resource22);
    }
}
