/*
 * On each tick, refreshes an active channel; if a key is selected without a registered binding, a
 * new BindingTask for it is started and becomes the channel's only task.
 */
package app.core;

class ChannelTask implements TickListener {
    final TaskFactory factory;
    final Channel channel;

    @Override
    public void onTick() {
        if (!Channel.isActive(this.channel)) {
            return;
        }

        this.channel.refresh();
        if (Channel.selectedKey(this.channel) != null) {
            Binding binding = Binding.fromKey(Channel.selectedKey(this.channel));
            // A key already registered starts nothing; status and pending are cleared, and the
            // early return skips the final status reset.
            if (Runtime.INSTANCE.bindings().find(Channel.selectedKey(this.channel)) != null) {
                this.channel.setStatus("");
                Config.pending = null;
                return;
            }

            Config.pending = null;
            Channel.setTask(this.channel, new BindingTask(this.factory, binding));
            Channel.getTask(this.channel).start();
            this.channel.setTasks(new Task[]{Channel.getTask(this.channel)});
        }

        this.channel.setStatus("");
    }

    ChannelTask(Channel channel, TaskFactory factory) {
        this.channel = channel;
        this.factory = factory;
    }
}
