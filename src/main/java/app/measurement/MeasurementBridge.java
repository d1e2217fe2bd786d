/*
 * Implements MeasurementProxy by passing each call straight to one wrapped zzdn service and
 * returning its result unchanged. The bridge keeps no state of its own and does not check
 * arguments. The service's overloaded zza, zzb and zzc methods are told apart only by their
 * parameter lists.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdn;

import app.analytics.MeasurementProxy;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements MeasurementProxy {

    /**
     * The only state. Every method dereferences it, so building the bridge with null makes every
     * call throw NullPointerException.
     */
    public final zzdn measurementService;

    public MeasurementBridge(zzdn service) {
        measurementService = service;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params) {
        // The three-argument zza overload. setUserProperty uses zzb with the same argument types.
        measurementService.zza(origin, name, params);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return measurementService.zza(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        // The boolean third argument selects this zza overload over the one that takes a Bundle.
        return measurementService.zza(origin, name, includeInternal);
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle params) {
        measurementService.zzb(origin, name, params);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return measurementService.zza(origin);
    }

    @Override
    public final void beginTiming(String tag) {
        measurementService.zzb(tag);
    }

    @Override
    public final void endTiming(String tag) {
        measurementService.zzc(tag);
    }

    @Override
    public final String getAppInstanceId() {
        return measurementService.zzf();
    }

    @Override
    public final String getGmpAppId() {
        return measurementService.zzg();
    }

    @Override
    public final String getCurrentScreenName() {
        return measurementService.zzh();
    }

    @Override
    public final String getCurrentScreenClass() {
        return measurementService.zzi();
    }

    @Override
    public final long generateEventId() {
        // The no-argument zza overload gives the event id.
        return measurementService.zza();
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        measurementService.zza(bundle);
    }

}
