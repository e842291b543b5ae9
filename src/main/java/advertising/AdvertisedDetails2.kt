package advertising

import java.util.UUID

/**
 * What a second pass over an advertising record found: the service UUIDs it lists and the
 * complete local name, if any.
 */
data class AdvertisedDetails2(val uuids: List<UUID>, val deviceName: String?)
