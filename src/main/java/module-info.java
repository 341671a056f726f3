/**
 * Declares the plugin module, which reads the Spigot API module.
 */
module JalroRio {
	requires spigot.api;
	
}
