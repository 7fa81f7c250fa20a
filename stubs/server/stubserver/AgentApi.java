/*
 * Part of the backend stand-in (see StubServer): agents and settings.
 */
package stubserver;

public class AgentApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
