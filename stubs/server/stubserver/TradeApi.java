/*
 * Part of the backend stand-in (see StubServer): positions, stop levels, closing, trade history.
 */
package stubserver;

public class TradeApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
