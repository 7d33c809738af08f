package app.vpn.core;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for data binding.
 */
@BindingBuildInfo
public class DataBindingMarker {
}
