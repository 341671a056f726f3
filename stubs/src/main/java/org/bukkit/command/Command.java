/*
 * Stand-in for the server API's Command (not the real one): the type handed to executors.
 */
package org.bukkit.command;

public abstract class Command {

}
