/*
 * Part of the backend stand-in (see StubServer): vouchers.
 */
package stubserver;

public class VoucherApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
