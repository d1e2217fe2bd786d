// Stand-in for a play-services-ads settable future; compile-only.
package adcallbacks;

public class ReportSender {
    public void zzc(Object value) {
    }
}
