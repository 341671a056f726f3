/*
 * Stand-in for the server API's Player (not the real one): each change made to the player is printed
 * as it happens. It has no movement, so the player is flying while flight is allowed.
 */
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private boolean allowFlight;

	public Player(String name, PrintStream out) {
		super(name, false, out);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		print("* allow flight: " + flight);
	}

	public boolean isFlying() {
		return allowFlight;
	}

	public void setGameMode(GameMode mode) {
		print("* game mode: " + mode);
	}

	public void setWalkSpeed(float value) {
		print("* walk speed: " + value);
	}

	public void setFlySpeed(float value) {
		print("* fly speed: " + value);
	}

}
