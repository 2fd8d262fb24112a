package adrun

class AdCommand
