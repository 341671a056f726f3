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
	private GameMode gameMode = GameMode.SURVIVAL;
	private float walkSpeed = 0.2F;
	private float flySpeed = 0.1F;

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
		gameMode = mode;
		print("* game mode: " + mode);
	}

	public void setWalkSpeed(float value) {
		walkSpeed = value;
		print("* walk speed: " + value);
	}

	public void setFlySpeed(float value) {
		flySpeed = value;
		print("* fly speed: " + value);
	}

}
