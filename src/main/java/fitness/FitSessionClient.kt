package fitness

/**
 * Google Fit session client slot of InstanceFactory (index 4); holds no state and nothing calls
 * into it.
 */
class FitSessionClient
