/*
 * Part of the backend stand-in (see StubServer): trading plans and teams.
 */
package stubserver;

public class PlanApi implements StubServer.Module {
    @Override
    public void register(StubServer server) {
    }
}
