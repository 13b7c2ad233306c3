// Stand-in for Weave Loader's Event: the base of everything posted on the EventBus.
package net.weavemc.loader.api.event;

public abstract class Event {
}
