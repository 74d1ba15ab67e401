#!/usr/bin/env python3
"""Writes plain placeholder art: one solid shape per PNG, no drawing beyond that.

usage: placeholders.py OUT_DIR NAME=COLOR[:SHAPE] ...
COLOR is RRGGBB, SHAPE is rect (default), circle or ring. Each PNG is 48x48.
"""
import struct, sys, zlib, os

SIZE = 48


def inside(shape, x, y):
    c = (SIZE - 1) / 2.0
    d = ((x - c) ** 2 + (y - c) ** 2) ** 0.5
    if shape == "circle":
        return d <= c
    if shape == "ring":
        return c - 8 <= d <= c
    return True


def png(path, rgb, shape):
    r, g, b = (int(rgb[i:i + 2], 16) for i in (0, 2, 4))
    rows = b""
    for y in range(SIZE):
        rows += b"\x00" + b"".join(
            struct.pack("4B", r, g, b, 255 if inside(shape, x, y) else 0) for x in range(SIZE))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    with open(path, "wb") as f:
        f.write(b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", SIZE, SIZE, 8, 6, 0, 0, 0))
                + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


if __name__ == "__main__":
    out = sys.argv[1]
    os.makedirs(out, exist_ok=True)
    for spec in sys.argv[2:]:
        name, rest = spec.split("=")
        color, _, shape = rest.partition(":")
        png(os.path.join(out, name + ".png"), color, shape or "rect")
