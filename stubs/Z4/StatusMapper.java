// Stand-in for play-services-base ApiExceptionMapper (nothing is mapped).
package Z4;

public class StatusMapper {
    public StatusMapper(int kind) {
    }
}
