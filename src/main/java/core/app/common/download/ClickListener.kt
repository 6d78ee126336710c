package core.app.common.download

import androidx.databinding.ObservableInt

/**
 * Something the course downloader can fetch and show progress on (a content or a section): its
 * id, url and file name, and the state (2 downloading, 1 error, 3 done) and percent it shows.
 */
interface ClickListener {
    val downId: String
    val url: String
    val filename: String
    var stateOb: ObservableInt
    var progressOb: ObservableInt
}
