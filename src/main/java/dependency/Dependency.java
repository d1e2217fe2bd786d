package dependency;

import H5.h;

import s4.k_2;

/**
 * Pairs a mutex with an optional subscriber. equals and hashCode both cover the two fields.
 */
public final class Dependency {
    public final X5.a_2 mutex;
    public k_2 subscriber;

    public Dependency(X5.d_2 mutex) {
        this.mutex = mutex;
        // subscriber starts null and may be set later. equals and hashCode change when it does.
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
        if (!h.a(this.mutex, dependency.mutex)) {
            return false;
        }
        if (!h.a(this.subscriber, dependency.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        k_2 subscriber = this.subscriber;
        // A null subscriber adds 0 to the hash.
        return hashCode + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
