package fitness

/**
 * Google Fit activity client slot of InstanceFactory (index 3); holds no state and nothing calls
 * into it.
 */
class FitActivityClient
