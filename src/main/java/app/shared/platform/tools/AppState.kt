package app.shared.platform.tools

import common.remote.config.switches.FeatureSwitch

/** App-wide display state the screens ask about. */
object AppState {
    /** Whether the first-use guides are left out (remote switch "switch_skip_guide", off by default). */
    fun shouldSkipGuide(): Boolean = FeatureSwitch.isOn("switch_skip_guide")
}
