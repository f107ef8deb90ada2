/*
 * Holds a status with an index and count, built directly or mapped from session flags. fromSession
 * checks ready, then waiting, then inactive, so an earlier flag wins; isReady then tests for
 * status 3.
 */
package app.settings;

import session.SessionInfo;

public final class StatusCode {

    public int status;
    public int index;
    public int count;

    public StatusCode() {
        status = 0;
        index = 0;
        count = 0;
    }

    public StatusCode(int status, int index, int count) {
        this.status = status;
        this.index = index;
        this.count = count;
    }

    /**
     * Variant 4 takes the index before the count; every other variant takes
     * the count before the index.
     */
    public StatusCode(int status, int first, int second, int variant) {
        if (variant != 4) {
            this.status = status;
            count = first;
            this.index = second;
            return;
        }
        this.status = status;
        this.index = first;
        count = second;
    }

    /**
     * The variant is ignored; all three fields keep Java's default of zero.
     */
    public StatusCode(int variant) {}

    /**
     * Creates a status code from session information.
     */
    public static StatusCode fromSession(SessionInfo session) {
        if (session.ready) {
            return new StatusCode(3, 0, 0, 3);
        }
        if (session.waiting) {
            return new StatusCode(2, 0, 0, 3);
        }
        if (session.inactive) {
            return new StatusCode(0, 0, 0, 3);
        }
        // Variant 3 takes count before index, so session.count lands in count and session.index in
        // index.
        return new StatusCode(1, session.count, session.index, 3);
    }

    public final boolean isReady() {
        return status == 3;
    }
}
