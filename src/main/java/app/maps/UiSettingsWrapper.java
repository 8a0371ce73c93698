/*
 * The map's UI settings that MapWrapper.getUiSettings returns; it keeps their delegate.
 */
package app.maps;

import app.maps.delegate.UiSettingsDelegate;

public final class UiSettingsWrapper {

    public final UiSettingsDelegate delegate;

    public UiSettingsWrapper(UiSettingsDelegate delegate) {
        this.delegate = delegate;
    }
}
