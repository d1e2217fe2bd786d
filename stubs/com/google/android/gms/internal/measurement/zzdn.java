// Stand-in for the measurement SDK client; compile-only, nothing constructs it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public class zzdn {
    public void zza(String origin, String name, Bundle params) {
    }

    public List zza(String origin, String name) {
        return null;
    }

    public Map zza(String origin, String name, boolean includeInternal) {
        return null;
    }

    public void zzb(String origin, String name, Bundle params) {
    }

    public int zza(String origin) {
        return 0;
    }

    public void zzb(String tag) {
    }

    public void zzc(String tag) {
    }

    public String zzf() {
        return null;
    }

    public String zzg() {
        return null;
    }

    public String zzh() {
        return null;
    }

    public String zzi() {
        return null;
    }

    public long zza() {
        return 0L;
    }

    public void zza(Bundle bundle) {
    }
}
