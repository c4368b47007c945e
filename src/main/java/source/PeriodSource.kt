package source

/** A media source; its periods are named by [PeriodKey]. */
interface PeriodSource {
    /** Names one period of a source by the uid of that period in the timeline. */
    data class PeriodKey(@JvmField val periodUid: Any)
}
