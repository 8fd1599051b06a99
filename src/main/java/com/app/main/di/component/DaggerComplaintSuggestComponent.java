package com.app.main.di.component;

import app.di.component.ComplaintSuggestComponent;
import app.di.component.ComplaintSuggestComponentImpl;

/**
 * The complaint and suggestion screen names its component so; the graph is ComplaintSuggestComponentImpl.
 */
public final class DaggerComplaintSuggestComponent {
    private DaggerComplaintSuggestComponent() {
    }

    public static ComplaintSuggestComponent.Builder builder() {
        return ComplaintSuggestComponentImpl.builder();
    }
}
