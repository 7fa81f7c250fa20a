/*
 * Part of the backend stand-in (see StubServer): recharge, withdrawal, money records, bank cards, uploads.
 */
package stubserver;

public class WalletApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
