package com.jalderia.zalratec.di.component;

import app.di.component.RoomPersonComponent;
import app.di.component.RoomPersonComponentImpl;

/**
 * The room members screen names its component so; the graph is RoomPersonComponentImpl.
 */
public final class DaggerRoomPersonComponent {
    private DaggerRoomPersonComponent() {
    }

    public static RoomPersonComponent.Builder builder() {
        return RoomPersonComponentImpl.builder();
    }
}
