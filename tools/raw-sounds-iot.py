#!/usr/bin/env python3
"""Writes the ten short placeholder sounds of the music screen into src/main/res/raw as WAV files
(8 kHz, 16-bit mono sine tones), so that MediaPlayer.create can open every built-in tone."""
import math, os, struct, wave

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "res", "raw")
RATE = 8000
# name -> list of (frequency Hz, seconds)
SOUNDS = {
    "piano_c4": [(261.63, 0.5)], "piano_d4": [(293.66, 0.5)], "piano_e4": [(329.63, 0.5)],
    "piano_f4": [(349.23, 0.5)], "piano_g4": [(392.00, 0.5)], "piano_a4": [(440.00, 0.5)],
    "piano_b4": [(493.88, 0.5)], "piano_c5": [(523.25, 0.5)],
    "scream_01": [(900.0, 0.15), (1200.0, 0.15), (1500.0, 0.3)],
    "welcome": [(523.25, 0.2), (659.25, 0.2), (783.99, 0.3)],
}

os.makedirs(OUT, exist_ok=True)
for name, parts in SOUNDS.items():
    frames = b""
    for freq, secs in parts:
        n = int(RATE * secs)
        for i in range(n):
            fade = min(1.0, (n - i) / (RATE * 0.05))  # short fade-out, no click at the end
            frames += struct.pack("<h", int(12000 * fade * math.sin(2 * math.pi * freq * i / RATE)))
    with wave.open(os.path.join(OUT, name + ".wav"), "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(RATE)
        w.writeframes(frames)
