package app.core;

class CommitAction implements TickListener {
    final Request request;
    final Connection owner;

    CommitAction(Connection owner, Request request) {
        this.owner = owner;
        this.request=request;
    }

    @Override
    public void onTick() {
        Connection.getDatabase(owner).submit(request);
        Connection.getDatabase(owner).commit();

        owner.refresh();
    }
}
