package app.core;

class ChannelTask implements TickListener {
    final TaskFactory factory;
    final Channel channel;

    @Override
    public void onTick() {
        // An inactive channel returns without refreshing or clearing its status.
        if (!Channel.isActive(this.channel)) {
            return;
        }

        // Refreshes before the selected key is read, so the checks below see current state.
        this.channel.refresh();
        if (Channel.selectedKey(this.channel) != null) {
            Binding sid = Binding.fromKey(Channel.selectedKey(this.channel));
            boolean usesKey = Runtime.INSTANCE.bindings().find(Channel.selectedKey(this.channel)) != null;
            // A key that is already bound gets no new task. Only the status and pending value are
            // cleared.
            if (usesKey) {
                this.channel.setStatus("");
                Config.pending = null;
                return;
            }

            Config.pending = null;
            // The new task replaces the current one, is started, and becomes the channel's only
            // task.
            Channel.setTask(this.channel, new BindingTask(this.factory, sid));
            Channel.getTask(this.channel).start();
            this.channel.setTasks(new Task[]{Channel.getTask(this.channel)});
        }

        this.channel.setStatus("");
    }

    ChannelTask(Channel literal, TaskFactory factory) {
        this.channel = literal;
        this.factory = factory;
    }
}
