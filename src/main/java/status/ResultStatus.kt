package status

/**
 * The worker's result states are the download states the connection dialog shows.
 */
typealias ResultStatus = download.DownloadState
