package fenvenix.evive.services

/**
 * Interface to be implemented to filter the search for devices.
 */
interface Criteria
