// Stand-in for UMP ConsentRequestParameters (defaults only).
package com.google.android.ump;

public class ConsentRequestParameters {
}
