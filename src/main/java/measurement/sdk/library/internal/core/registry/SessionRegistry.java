package measurement.sdk.library.internal.core.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import app.animation.core.WebAdSession;

/**
 * Every session not yet stopped, and of those the ones that were started.
 */
public final class SessionRegistry {
    private static final SessionRegistry INSTANCE = new SessionRegistry();

    /**
     * A session is in activeSessions only after startSession is called, and finishSession removes
     * it from both lists.
     */
    private final List<WebAdSession> sessions = new ArrayList<>();
    private final List<WebAdSession> activeSessions = new ArrayList<>();

    private SessionRegistry() {
    }

    public static SessionRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Duplicates are not checked. Adding a session twice keeps two entries, and finishSession
     * removes only one of them.
     */
    public void addSession(WebAdSession session) {
        sessions.add(session);
    }

    public void startSession(WebAdSession session) {
        activeSessions.add(session);
    }

    public void finishSession(WebAdSession session) {
        sessions.remove(session);
        activeSessions.remove(session);
    }

    /**
     * These are read-only views of the live lists. Finishing a session while iterating over one
     * throws ConcurrentModificationException.
     */
    public Collection<WebAdSession> getSessions() {
        return Collections.unmodifiableList(sessions);
    }

    public Collection<WebAdSession> getActiveSessions() {
        return Collections.unmodifiableList(activeSessions);
    }
}
