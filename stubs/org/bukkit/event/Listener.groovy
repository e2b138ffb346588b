// Bukkit API stand-in.
package org.bukkit.event

interface Listener {}
