package core.app.common.download

/**
 * A group of course files downloaded together (one course's selected contents): the group id
 * (the course id) and the download ids of its files, whose average progress the course screen shows.
 */
class DownloadRequest(val groupId: String, fileIds: List<String>) {
    val fileIds: MutableList<String> = ArrayList(fileIds)
}
