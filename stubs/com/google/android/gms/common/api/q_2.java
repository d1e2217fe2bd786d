// Stand-in for a play-services-base API type that ConfigAdapter only names.
package com.google.android.gms.common.api;

public final class q_2 {
}
