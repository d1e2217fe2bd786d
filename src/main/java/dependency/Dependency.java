/*
 * Pairs a coroutine mutex with an optional session subscriber, which starts out null. equals
 * compares both fields, mutex first, and hashCode combines them as the mutex hash times 31 plus
 * the subscriber hash, or 0 when there is none.
 */
package dependency;

import com.google.firebase.sessions.api.SessionSubscriber;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Mutable yet part of equals and hashCode, so assigning it changes the hash; do not change it
     * while the instance is a key in a hash-based map or set.
     */
    public SessionSubscriber subscriber;

    public Dependency(MutexImpl mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency dependency = (Dependency) obj;
        if (!Intrinsics.areEqual(this.mutex, dependency.mutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        SessionSubscriber subscriber = this.subscriber;
        // Example: with a mutex hash of 5 and no subscriber, the result is 5 * 31 + 0 = 155.
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
